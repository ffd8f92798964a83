/*
 * Wraps the private preferences file "userpref" with typed getters and setters. Every save goes
 * through one editor kept for the object's lifetime and is applied asynchronously, and the user
 * object is stored as JSON under the "user" key.
 */
package com.calrenor.egosifeng;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;

public class SessionManager
{
	private SharedPreferences.Editor editor;
	private SharedPreferences pref;

	public SessionManager(Context context)
	{
		this.pref = context.getSharedPreferences("userpref", Context.MODE_PRIVATE);
		this.editor = this.pref.edit();
	}

	/**
	 * Missing keys read as false here and as an empty string in getStringValue.
	 */
	public boolean getBooleanValue(String key)
	{
		return this.pref.getBoolean(key, false);
	}

	public String getStringValue(String key)
	{
		return this.pref.getString(key, "");
	}

	public WithdrawHistoryRoot.User getUser()
	{
		String json = this.pref.getString("user", "");
		// An empty stored string yields null rather than a parsed user, so callers must handle a
		// missing user.
		return json != null && !json.isEmpty() ? new Gson().fromJson(json, WithdrawHistoryRoot.User.class) : null;
	}

	public void saveBooleanValue(String key, boolean value)
	{
		this.editor.putBoolean(key, value);
		this.editor.apply();
	}

	public void saveStringValue(String key, String value)
	{
		this.editor.putString(key, value);
		this.editor.apply();
	}

	public void saveUser(WithdrawHistoryRoot.User user)
	{
		this.editor.putString("user", new Gson().toJson(user));
		this.editor.apply();
	}
}
