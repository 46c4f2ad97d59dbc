// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; the stand-in chart draws none, only the enabled flag is kept.
 */
public class Description extends ComponentBase {
}
