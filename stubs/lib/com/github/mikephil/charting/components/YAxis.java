// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the chart).
 */
public class YAxis extends AxisBase {
}
