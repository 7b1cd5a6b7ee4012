/*
 * Callbacks mirroring Activity lifecycle and input events, which PluginWrapper relays to each
 * registered plugin; every method returns void, so a plugin can react but cannot alter the
 * activity's own handling.
 */
package com.elravik.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface PluginListener {
	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onBackPressed();

	void onConfigurationChanged(Configuration newConfig);

	void onDestroy();

	void onNewIntent(Intent intent);

	void onPause();

	void onRestart();

	void onRestoreInstanceState(Bundle savedInstanceState);

	void onResume();

	void onSaveInstanceState(Bundle outState);

	void onStart();

	void onStop();
}
