// Stand-in for the Unity engine, not rebuilt here: a plain Activity that adds nothing.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's class, this stub creates no UnityPlayer or content view.
 */
public class UnityPlayerActivity extends Activity {
}
