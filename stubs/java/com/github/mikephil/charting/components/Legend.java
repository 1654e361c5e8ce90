// Stand-in for MPAndroidChart (not served here): the chart legend; the app only switches it off, so none is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
