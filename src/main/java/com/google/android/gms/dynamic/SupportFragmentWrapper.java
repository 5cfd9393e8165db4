/*
 * Adapts a support-library Fragment to IFragmentWrapper by forwarding each call to the one
 * fragment it holds. Values that cross the interface are converted on the way. The activity, view
 * and resources leave boxed by ObjectWrapper.wrap, views arrive boxed and are unwrapped, and
 * parent and target fragments leave as new wrappers made by wrap. Primitives, the tag and the
 * arguments Bundle pass through unchanged, so what they report is the fragment's own state at the
 * time of the call.
 */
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
     * Set only through wrap(Fragment) and never to null, so every method delegates to it without a
     * null check.
     */
    private Fragment fragment;

    /**
     * Private, so instances come only from wrap(Fragment), which never wraps null.
     */
    private SupportFragmentWrapper(Fragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Creates an instance of SupportFragmentWrapper from a fragment instance, or null for a null
     * fragment.
     */
    public static SupportFragmentWrapper wrap(Fragment fragment) {
        // A null fragment gives null. getParentFragment() and getTargetFragment() rely on this to
        // return null when there is no parent or target fragment.
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        } else {
            return null;
        }
    }

    /**
     * Always returns a wrapper, even while the fragment has no activity; in that case the null
     * shows only after ObjectWrapper.unwrap.
     */
    @Override
    public final IObjectWrapper getActivity()
    {
        return ObjectWrapper.wrap(fragment.getActivity());
    }

    @Override
    public final void startActivity(Intent intent)
    {
        fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode)
    {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void registerForContextMenu(IObjectWrapper view)
    {
        // The object obtained from the argument must be a View, or the cast throws
        // ClassCastException.
        fragment.registerForContextMenu((View) ObjectWrapper.unwrap(view));
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu)
    {
        fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final Bundle getArguments()
    {
        return fragment.getArguments();
    }

    @Override
    public final void unregisterForContextMenu(IObjectWrapper view)
    {
        // Uses the same unwrap and cast to View as registerForContextMenu, so both methods take
        // the same wrapped view.
        fragment.unregisterForContextMenu((View) ObjectWrapper.unwrap(view));
    }

    @Override
    public final void setMenuVisibility(boolean isVisible)
    {
        fragment.setMenuVisibility(isVisible);
    }

    /**
     * For a fragment added to a container, this is that container's view id; the test checks it
     * with android.R.id.content.
     */
    @Override
    public final int getId()
    {
        return fragment.getId();
    }

    @Override
    public final void setRetainInstance(boolean retain)
    {
        fragment.setRetainInstance(retain);
    }

    /**
     * Builds a new wrapper on every call, so two calls never return the same object; a fragment
     * with no parent gives null through wrap.
     */
    @Override
    public final IFragmentWrapper getParentFragment()
    {
        return wrap(fragment.getParentFragment());
    }

    @Override
    public final void setUserVisibleHint(boolean userVisibleHint)
    {
        fragment.setUserVisibleHint(userVisibleHint);
    }

    @Override
    public final IObjectWrapper getResources()
    {
        return ObjectWrapper.wrap(fragment.getResources());
    }

    @Override
    public final boolean getRetainInstance()
    {
        return fragment.getRetainInstance();
    }

    @Override
    public final String getTag()
    {
        return fragment.getTag();
    }

    /**
     * As in getParentFragment, a missing target fragment gives null, and each call makes a new
     * wrapper.
     */
    @Override
    public final IFragmentWrapper getTargetFragment()
    {
        return wrap(fragment.getTargetFragment());
    }

    @Override
    public final int getTargetRequestCode()
    {
        return fragment.getTargetRequestCode();
    }

    @Override
    public final boolean getUserVisibleHint()
    {
        return fragment.getUserVisibleHint();
    }

    /**
     * Before the fragment's view is made, or for a fragment that has no view, this is a wrapper
     * around null.
     */
    @Override
    public final IObjectWrapper getView()
    {
        return ObjectWrapper.wrap(fragment.getView());
    }

    @Override
    public final boolean isAdded()
    {
        return fragment.isAdded();
    }

    @Override
    public final boolean isDetached()
    {
        return fragment.isDetached();
    }

    @Override
    public final boolean isHidden()
    {
        return fragment.isHidden();
    }

    @Override
    public final boolean isInLayout()
    {
        return fragment.isInLayout();
    }

    @Override
    public final boolean isRemoving()
    {
        return fragment.isRemoving();
    }

    @Override
    public final boolean isResumed()
    {
        return fragment.isResumed();
    }

    @Override
    public final boolean isVisible()
    {
        return fragment.isVisible();
    }
}
