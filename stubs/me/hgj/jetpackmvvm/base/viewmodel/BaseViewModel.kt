// Replacement for JetpackMvvm's BaseViewModel (not served): a ViewModel whose loadingChange asks the
// screen that observes it to show or dismiss its loading dialog.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Posted with the message to show. */
        val showDialog = MutableLiveData<String>()

        /** Posted to dismiss the dialog; the value is not read. */
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
