/*
 * Declares typed view references for the login-choose layout and the static factories that produce
 * them. The inflate overloads inflate R.layout.activity_start_login_choose through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Both paths return a concrete subclass that fills the eight final fields once, in its
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
 */
package com.brirarel.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.brirarel.verify.R;
import com.wellelor.lib.widget.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStartLoginChooseBinding extends ViewDataBinding {
    public final BLTextView codeLoginTextView;

    public final ConstraintLayout contentLayout;

    public final BLTextView oneLoginTextView;

    public final CircleImageView phoneImageView;

    public final StatusBarView statusBarLayout;

    public final ImageView waitPagView;

    public final TextView wechatLoginAgreement;

    public final CheckBox wechatLoginAgreementCheckBox;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * come from the subclass's mapped bindings array and are stored as given.
     */
    protected ActivityStartLoginChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView codeLoginTextView, ConstraintLayout contentLayout, BLTextView oneLoginTextView, CircleImageView phoneImageView, StatusBarView statusBarLayout, ImageView waitPagView, TextView wechatLoginAgreement, CheckBox wechatLoginAgreementCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLoginTextView = codeLoginTextView;
        this.contentLayout = contentLayout;
        this.oneLoginTextView = oneLoginTextView;
        this.phoneImageView = phoneImageView;
        this.statusBarLayout = statusBarLayout;
        this.waitPagView = waitPagView;
        this.wechatLoginAgreement = wechatLoginAgreement;
        this.wechatLoginAgreementCheckBox = wechatLoginAgreementCheckBox;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    public static ActivityStartLoginChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartLoginChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ActivityStartLoginChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_login_choose, root, attachToRoot, component));
    }

    public static ActivityStartLoginChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartLoginChooseBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attach, so the returned tree is not yet in any hierarchy.
        return ((ActivityStartLoginChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_login_choose, null, false, component));
    }

    public static ActivityStartLoginChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartLoginChooseBinding bind(View view, Object component) {
        // Resolves through the data binding mapper for this layout id, so the view tree's tag must
        // belong to this layout for the cast to hold.
        return ((ActivityStartLoginChooseBinding)bind(component, view, R.layout.activity_start_login_choose));
    }
}
