/*
 * Robolectric tests that launch the app's main activity and check what reaches the plugin layer.
 * One checks that launch sets PluginWrapper's context and logs the ad start before the reward
 * request; the other registers a recording proxy, drives lifecycle changes, a relaunch from saved
 * state, an activity result and a back press, and compares the recorded sequence.
 */
package com.elravik.framework.unity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.elravik.framework.PluginListener;
import com.elravik.framework.PluginWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ElraVikActivityTest {
	/**
	 * getLaunchIntentForPackage returns null when the package declares no launcher activity, so
	 * the activity would then be built with a null intent.
	 */
	private ActivityController<ElraVikActivity> launch() {
		return Robolectric.buildActivity(ElraVikActivity.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("com.belronia.og.google"));
	}

	@Test
	public void launchInitsPluginsAndAsksForRewardAd() {
		ElraVikActivity activity = launch().setup().get();
		assertSame(activity, PluginWrapper.getContext());
		// Reading indexes 0 and 1 requires that no other THAdsManager log comes before these two.
		List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("THAdsManager");
		assertEquals("start ads: " + activity, ads.get(0).msg);
		assertEquals("show ad: reward", ads.get(1).msg);
	}

	@Test
	public void pluginsGetEachLifecycleCallInOrder() {
		List<Object> calls = new ArrayList<>();
		// The proxy records each method name followed by its arguments; args is null for
		// no-argument methods, hence the check.
		PluginWrapper.addListener((PluginListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {PluginListener.class}, (proxy, method, args) -> {
					calls.add(method.getName());
					if (args != null) {
						calls.addAll(asList(args));
					}
					return null;
				}));
		ActivityController<ElraVikActivity> controller = launch().setup();
		// Copies the live configuration so only orientation differs; that same object must come
		// back in onConfigurationChanged.
		Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		Intent next = new Intent("next");
		Bundle state = new Bundle();
		// Setup already produced onStart and onResume; onCreate has no PluginListener method, so
		// it never appears in the list.
		controller.configurationChange(rotated).newIntent(next).pause().saveInstanceState(state).stop()
				.restart().resume().pause().stop().destroy();
		// Relaunching with the bundle filled by saveInstanceState places onRestoreInstanceState
		// between onStart and onResume.
		Activity activity = launch().setup(state).get();
		Intent pick = new Intent("pick");
		Intent data = new Intent("picked");
		activity.startActivityForResult(pick, 7);
		// The result is matched to the earlier request, so onActivityResult receives request code
		// 7, RESULT_OK and data.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// List equality uses equals; the Configuration, Intents and Bundle are the very instances
		// passed in, and 7 is boxed to Integer as recorded.
		assertEquals(asList("onStart", "onResume", "onConfigurationChanged", rotated, "onNewIntent", next,
				"onPause", "onSaveInstanceState", state, "onStop", "onRestart", "onStart", "onResume", "onPause",
				"onStop", "onDestroy", "onStart", "onRestoreInstanceState", state, "onResume", "onActivityResult", 7,
				Activity.RESULT_OK, data, "onBackPressed"), calls);
	}
}
