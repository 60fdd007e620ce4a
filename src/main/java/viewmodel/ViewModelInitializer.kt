package viewmodel

import androidx.lifecycle.ViewModel

/**
 * A class that can provide instances for a ViewModel
 */
public class ViewModelInitializer<T : ViewModel>(
    public val clazz: Class<T>,
    public val initializer: Function1<ViewModelExtras, T>
)
