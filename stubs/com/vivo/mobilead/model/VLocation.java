/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.model;

public class VLocation {
}
