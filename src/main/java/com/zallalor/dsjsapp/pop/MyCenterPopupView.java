/*
 * Base class for centred popups whose content comes from a view binding. A subclass supplies
 * initViewBinding. addInnerContent stores the result in binding, sets its root as contentView and
 * adds that root to centerPopupContainer. Subclasses can then use binding from onCreate on.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.CenterPopupView;

public abstract class MyCenterPopupView<VB extends ViewBinding> extends CenterPopupView {

    protected VB binding;

    public MyCenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        binding = initViewBinding();
        contentView=binding.getRoot();
        centerPopupContainer.addView(contentView);
    }

    protected abstract VB initViewBinding();

}
