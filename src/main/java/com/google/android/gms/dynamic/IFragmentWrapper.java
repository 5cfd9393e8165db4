/*
 * Describes a fragment through calls that use only platform types and wrappers. The fragment's
 * activity, view and resources come back as IObjectWrapper, and related fragments come back as
 * IFragmentWrapper. Stub is the base that SupportFragmentWrapper extends to forward every call to
 * a support-library Fragment.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;

/**
 * A wrapped fragment.
 */
public interface IFragmentWrapper
{
    IObjectWrapper getActivity();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * The argument must wrap an android View made with ObjectWrapper.wrap, since
     * SupportFragmentWrapper unwraps it and casts it to View.
     */
    void registerForContextMenu(IObjectWrapper view);

    void setHasOptionsMenu(boolean hasMenu);

    Bundle getArguments();

    void unregisterForContextMenu(IObjectWrapper view);

    void setMenuVisibility(boolean isVisible);

    int getId();

    void setRetainInstance(boolean retain);

    IFragmentWrapper getParentFragment();

    void setUserVisibleHint(boolean userVisibleHint);

    IObjectWrapper getResources();

    boolean getRetainInstance();

    String getTag();

    IFragmentWrapper getTargetFragment();

    int getTargetRequestCode();

    boolean getUserVisibleHint();

    IObjectWrapper getView();

    boolean isAdded();

    boolean isDetached();

    boolean isHidden();

    boolean isInLayout();

    boolean isRemoving();

    boolean isResumed();

    boolean isVisible();

    /**
     * The base of the fragment wrappers.
     */
    abstract class Stub implements IFragmentWrapper
    {
    }
}
