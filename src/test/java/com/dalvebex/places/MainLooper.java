package com.dalvebex.places;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Volley hands its replies to the main looper, which Robolectric runs only when asked.
 */
public final class MainLooper {

    /** Runs the main looper until done holds, for 10 s at most, and tells whether it holds. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
