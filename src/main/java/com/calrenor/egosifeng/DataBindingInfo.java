/*
 * Empty class with no fields or methods declared.
 */
package com.calrenor.egosifeng;

public class DataBindingInfo
{
}
