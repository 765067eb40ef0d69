// Stand-in for the location-listener holder (obfuscated; Glide package by name only).
package com.bumptech.glide.manager;

public class p_2 {}
