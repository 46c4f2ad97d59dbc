// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Legend settings; the stand-in chart draws no legend, the values are only kept.
 */
public class Legend extends ComponentBase {
    private LegendForm mShape = LegendForm.SQUARE;
    private boolean mDrawInside = false;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
