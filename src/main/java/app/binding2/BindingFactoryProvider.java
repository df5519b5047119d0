/*
 * Lets an implementer hand out one BindingItem typed to Object and some ViewBinding.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;

import app.decor.BindingItem;

public interface BindingFactoryProvider {

    BindingItem<Object, ? extends ViewBinding> getBindingFactory();

}
