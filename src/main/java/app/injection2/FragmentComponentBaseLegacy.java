package app.injection2;

import generated.GeneratedComponent;

import app.viewmodel.HiltViewModelFactory;

/**
 * Abstract; only adds the view-model component builder to a generated component.
 */
public abstract class FragmentComponentBaseLegacy implements HiltViewModelFactory.ViewModelComponentBuilder, GeneratedComponent {
}
