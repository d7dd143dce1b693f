/*
 * Android activity that adds nothing to Capacitor's BridgeActivity, using its behavior unchanged.
 */
package app.opposites.mobile;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
