package com.calrenor.egosifeng;

public final class BuildConfig
{
	public static final String APPLICATION_ID = "com.calrenor.egosifeng";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String VERSION_NAME = "3.1";
	public static final int VERSION_CODE = 4;
}
