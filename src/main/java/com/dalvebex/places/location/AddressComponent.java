/*
 * One address component: long name, short name and type tags.
 */
package com.dalvebex.places.location;

import java.util.List;

public class AddressComponent {
	public String long_name;
	public String short_name;
	public List<String> types;
}
