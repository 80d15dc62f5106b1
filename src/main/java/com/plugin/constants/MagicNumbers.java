/*
 * Minimum width shared by the side panels and the tab pane.
 */
package com.plugin.constants;

public class MagicNumbers {
	public static final int MINWIDTH = 200;
}
