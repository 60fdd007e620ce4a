// Stand-in for the one-key login SDK's agreement page (com.mobile.auth.gatewayauth): named by the app, never started here.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
