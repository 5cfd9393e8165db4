package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;

/**
 * A wrapped fragment.
 */
public interface c
{
    d a();

    void a(Intent intent);

    void a(Intent intent, int requestCode);

    void a(d view);

    void a(boolean hasMenu);

    Bundle b();

    void b(d view);

    void b(boolean isVisible);

    int c();

    void c(boolean retain);

    c d();

    void d(boolean userVisibleHint);

    d e();

    boolean f();

    String g();

    c h();

    int i();

    boolean j();

    d k();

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
    abstract class a implements c
    {
    }
}
