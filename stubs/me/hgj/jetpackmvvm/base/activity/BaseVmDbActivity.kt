// Replacement for JetpackMvvm's BaseVmDbActivity (not served): the data-binding screen base; the
// binding is made in BaseVmActivity.
package me.hgj.jetpackmvvm.base.activity

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM, DB>()
