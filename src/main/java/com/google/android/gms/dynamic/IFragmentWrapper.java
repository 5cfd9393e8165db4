package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;

/**
 * A wrapped fragment.
 */
public interface IFragmentWrapper
{
    IObjectWrapper a();

    void a(Intent intent);

    void a(Intent intent, int requestCode);

    void a(IObjectWrapper view);

    void a(boolean hasMenu);

    Bundle b();

    void b(IObjectWrapper view);

    void b(boolean isVisible);

    int c();

    void c(boolean retain);

    IFragmentWrapper d();

    void d(boolean userVisibleHint);

    IObjectWrapper e();

    boolean f();

    String g();

    IFragmentWrapper h();

    int i();

    boolean j();

    IObjectWrapper k();

    boolean l();

    boolean m();

    boolean n();

    boolean o();

    boolean p();

    boolean q();

    boolean r();

    /**
     * The base of the fragment wrappers.
     */
    abstract class Stub implements IFragmentWrapper
    {
    }
}
