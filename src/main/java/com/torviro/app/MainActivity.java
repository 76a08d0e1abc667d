/*
 * Defines an activity with an empty body, so all behaviour comes from Capacitor's BridgeActivity,
 * which hosts the web view.
 */
package com.torviro.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
