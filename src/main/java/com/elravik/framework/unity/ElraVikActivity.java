/*
 * Forwards lifecycle, result, intent and back-press callbacks of a Unity player activity to the
 * static PluginWrapper, then to the Unity base class. Most callbacks notify PluginWrapper first;
 * creation instead runs the base onCreate, PluginWrapper.init, then the native plugin loader.
 * THAdsManager calls follow the creation and start work.
 */
package com.elravik.framework.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.elravik.framework.PluginWrapper;
import com.unity3d.player.UnityPlayerActivity;

import net.thdl.THAdsManager;

public class ElraVikActivity extends UnityPlayerActivity {
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		PluginWrapper.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		PluginWrapper.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		PluginWrapper.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	// TH ADS
	public void onCreate(Bundle savedInstanceState) {
		// Base setup, plugin init and native loading all finish before THAdsManager.a receives
		// this activity.
		onCreateTH(savedInstanceState);
		THAdsManager.a(this);
	}

	public void onCreateTH(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Init needs the activity already created by super.onCreate and must precede
		// nativeLoadPlugins.
		PluginWrapper.init(this);
		nativeLoadPlugins();
	}

	protected void onDestroy() {
		PluginWrapper.onDestroy();
		super.onDestroy();
	}

	protected void onNewIntent(Intent intent) {
		PluginWrapper.onNewIntent(intent);
		super.onNewIntent(intent);
	}

	protected void onPause() {
		PluginWrapper.onPause();
		super.onPause();
	}

	protected void onRestart() {
		PluginWrapper.onRestart();
		super.onRestart();
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		PluginWrapper.onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void onResume() {
		PluginWrapper.onResume();
		super.onResume();
	}

	protected void onSaveInstanceState(Bundle outState) {
		PluginWrapper.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	// TH ADS
	public void onStart() {
		onStartTH();
		THAdsManager.b("reward");
	}

	public void onStartTH() {
		PluginWrapper.onStart();
		super.onStart();
	}

	protected void onStop() {
		PluginWrapper.onStop();
		super.onStop();
	}

	public static native void nativeLoadPlugins();

	static {
		// Runs at class load, before any instance exists, so nativeLoadPlugins is resolvable when
		// onCreateTH calls it.
		System.loadLibrary("PluginProtocol");
	}
}
