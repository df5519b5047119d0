package app.io

import androidx.fragment.app.FragmentActivity
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Helpers that callers name on an object: Koin modules, Retrofit services, back navigation. */
object CommonUtils {

    /** A Koin module holding what [moduleDeclaration] declares. */
    fun buildModule(moduleDeclaration: (Module) -> Unit): Module = module { moduleDeclaration(this) }

    fun <T> getService(retrofit: Retrofit, service: Class<T>): T = retrofit.getService(service)

    /** Goes back as the system back button would. */
    fun handleBack(activity: FragmentActivity) = activity.onBackPressedDispatcher.onBackPressed()
}
