/*
 * Holds the single int id used for the main menu resource.
 */
package com.brivirex.RoboVox;

public final class MenuRes {

	public static final int main_menu = 2131492864;
}
