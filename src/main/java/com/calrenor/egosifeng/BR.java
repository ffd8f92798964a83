/*
 * Data-binding property id table; only the catch-all id zero exists.
 */
package com.calrenor.egosifeng;

public class BR
{
	public static final int _all = 0;
}
