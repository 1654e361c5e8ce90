package com.dalnetra.heteronomy.common.window;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A window that FloatWindowManager shows above every app: the subclass gives its content view and
 * its size within the full-screen root, then binds its views once the root is attached.
 */
public abstract class BaseFloatWindow {

    private Application application;

    public void attach(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public abstract void configureLayoutParams(FrameLayout.LayoutParams params);

    public abstract View createContentView(Context context, FrameLayout root);

    public abstract void onLayoutAttached(FrameLayout root);

    public void onWindowDestroy() {
    }

    // Back closes the window unless the subclass keeps it.
    public void onBackPressed() {
        FloatWindowManager.getInstanceLazy().removeWindow(getClass());
    }
}
