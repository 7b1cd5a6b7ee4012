/*
 * Keeps a process-wide list of PluginListener objects and the current Activity, and relays each
 * lifecycle call to every listener in registration order. The hosting activity calls init, then
 * forwards each of its own callbacks to the matching static method here; plugins register through
 * addListener and read getContext. All state is static, so it outlives any single activity
 * instance and is shared by every caller in the class loader.
 */
package com.elravik.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PluginWrapper {
	/**
	 * Never cleared or de-duplicated: a listener added twice gets every call twice, and listeners
	 * stay registered after onDestroy, so a relaunched activity notifies the same list.
	 */
	private static final List<PluginListener> listeners = new ArrayList<>();
	/**
	 * Null until init runs; each init replaces it, so it names the most recently initialised
	 * activity.
	 */
	private static Activity context;

	public static void init(Activity activity) {
		context = activity;
	}

	public static Activity getContext() {
		return context;
	}

	public static void addListener(PluginListener listener) {
		listeners.add(listener);
	}

	/**
	 * Every relay method walks the list with a for-each, so with no listeners it does nothing, and
	 * a listener that calls addListener during a relay makes the iterator throw
	 * ConcurrentModificationException.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (PluginListener listener : listeners) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static void onBackPressed() {
		for (PluginListener listener : listeners) {
			listener.onBackPressed();
		}
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		for (PluginListener listener : listeners) {
			listener.onConfigurationChanged(newConfig);
		}
	}

	public static void onDestroy() {
		for (PluginListener listener : listeners) {
			listener.onDestroy();
		}
	}

	public static void onNewIntent(Intent intent) {
		for (PluginListener listener : listeners) {
			listener.onNewIntent(intent);
		}
	}

	public static void onPause() {
		for (PluginListener listener : listeners) {
			listener.onPause();
		}
	}

	public static void onRestart() {
		for (PluginListener listener : listeners) {
			listener.onRestart();
		}
	}

	public static void onRestoreInstanceState(Bundle savedInstanceState) {
		for (PluginListener listener : listeners) {
			listener.onRestoreInstanceState(savedInstanceState);
		}
	}

	public static void onResume() {
		for (PluginListener listener : listeners) {
			listener.onResume();
		}
	}

	public static void onSaveInstanceState(Bundle outState) {
		for (PluginListener listener : listeners) {
			listener.onSaveInstanceState(outState);
		}
	}

	public static void onStart() {
		for (PluginListener listener : listeners) {
			listener.onStart();
		}
	}

	public static void onStop() {
		for (PluginListener listener : listeners) {
			listener.onStop();
		}
	}
}
