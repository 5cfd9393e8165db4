package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A wrapper for a {@link Fragment}.
 */
public final class SupportFragmentWrapper extends IFragmentWrapper.Stub
{
    /**
     * Set only through a(Fragment) and never to null, so every method delegates to it without a
     * null check.
     */
    private Fragment a;

    /**
     * Private, so instances come only from a(Fragment), which never wraps null.
     */
    private SupportFragmentWrapper(Fragment fragment)
    {
        this.a = fragment;
    }

    /**
     * Creates an instance of SupportFragmentWrapper from a fragment instance, or null for a null fragment.
     */
    public static SupportFragmentWrapper a(Fragment fragment) {
        // A null fragment gives null. d() and h() rely on this to return null when there is no
        // parent or target fragment.
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        } else {
            return null;
        }
    }

    @Override
    public final IObjectWrapper a()
    {
        return ObjectWrapper.a(a.getActivity());
    }

    @Override
    public final void a(Intent intent)
    {
        a.startActivity(intent);
    }

    @Override
    public final void a(Intent intent, int requestCode)
    {
        a.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void a(IObjectWrapper view)
    {
        // The object obtained from the argument must be a View, or the cast throws
        // ClassCastException.
        a.registerForContextMenu((View) ObjectWrapper.a(view));
    }

    @Override
    public final void a(boolean hasMenu)
    {
        a.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final Bundle b()
    {
        return a.getArguments();
    }

    @Override
    public final void b(IObjectWrapper view)
    {
        a.unregisterForContextMenu((View) ObjectWrapper.a(view));
    }

    @Override
    public final void b(boolean isVisible)
    {
        a.setMenuVisibility(isVisible);
    }

    @Override
    public final int c()
    {
        return a.getId();
    }

    @Override
    public final void c(boolean retain)
    {
        a.setRetainInstance(retain);
    }

    @Override
    public final IFragmentWrapper d()
    {
        return a(a.getParentFragment());
    }

    @Override
    public final void d(boolean userVisibleHint)
    {
        a.setUserVisibleHint(userVisibleHint);
    }

    @Override
    public final IObjectWrapper e()
    {
        return ObjectWrapper.a(a.getResources());
    }

    @Override
    public final boolean f()
    {
        return a.getRetainInstance();
    }

    @Override
    public final String g()
    {
        return a.getTag();
    }

    @Override
    public final IFragmentWrapper h()
    {
        return a(a.getTargetFragment());
    }

    @Override
    public final int i()
    {
        return a.getTargetRequestCode();
    }

    @Override
    public final boolean j()
    {
        return a.getUserVisibleHint();
    }

    @Override
    public final IObjectWrapper k()
    {
        return ObjectWrapper.a(a.getView());
    }

    @Override
    public final boolean l()
    {
        return a.isAdded();
    }

    @Override
    public final boolean m()
    {
        return a.isDetached();
    }

    @Override
    public final boolean n()
    {
        return a.isHidden();
    }

    @Override
    public final boolean o()
    {
        return a.isInLayout();
    }

    @Override
    public final boolean p()
    {
        return a.isRemoving();
    }

    @Override
    public final boolean q()
    {
        return a.isResumed();
    }

    @Override
    public final boolean r()
    {
        return a.isVisible();
    }
}
