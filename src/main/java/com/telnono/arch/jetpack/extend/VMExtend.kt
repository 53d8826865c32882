/*
 * Creates ViewModels from the class's generic superclass, and wraps LiveData observation and
 * dispatcher switching.
 */
package com.telnono.arch.jetpack.extend

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 泛型生成基础ViewModel, position 为父类泛型参数中 Class 类型参数的下标
 */
inline fun <reified VM : ViewModel> ComponentActivity.createViewModel(position:Int): VM {
    // The runtime class must directly extend a parameterized type, or the cast below throws
    // ClassCastException.
    val type = javaClass.genericSuperclass
    // Only Class-typed arguments are kept, so position counts among those. For example, a class
    // extending Base<ABinding, AViewModel> gives [ABinding, AViewModel], and position 1 picks
    // AViewModel.
    val actualTypeArguments = (type as ParameterizedType).actualTypeArguments.filterIsInstance(Class::class.java)
    return ViewModelProvider(this).get(actualTypeArguments[position] as Class<VM>)
}
/**
 * This is the same lookup as the activity version, but scoped to the fragment's own ViewModel
 * store.
 */
inline fun <reified VM : ViewModel> Fragment.createViewModel(position:Int): VM {
    val type = javaClass.genericSuperclass
    val actualTypeArguments = (type as ParameterizedType).actualTypeArguments.filterIsInstance(Class::class.java)
    return ViewModelProvider(this).get(actualTypeArguments[position] as Class<VM>)
}

/**
 * 观察 livedata, 数据变化时执行 block
 */
inline fun <T> MutableLiveData< T >.changeUI(owner: LifecycleOwner, crossinline block:(T)->Unit){
    // Observes while the owner is at least started and stops when it is destroyed.
    this.observe(owner) {
        block.invoke(it)
    }
}

inline fun <T> LiveData< T >.changeUI(owner: LifecycleOwner, crossinline block:(T)->Unit){
    this.observe(owner) {
        block.invoke(it)
    }
}

/**
 * Here IO and Main name properties, so inside withContext the bare IO resolves to this property
 * and not to the function below.
 */
val IO: CoroutineContext
    get() = Dispatchers.IO
val Main: CoroutineContext
    get() = Dispatchers.Main

/**
 * 切换到 IO 线程执行 block
 */
suspend fun IO(block: suspend CoroutineScope.() -> Unit) {
    // The caller suspends until block finishes, then resumes on its original dispatcher.
    withContext(IO) { block() }
}

/**
 * 切换到主线程执行 block
 */
suspend fun UI(block: suspend CoroutineScope.() -> Unit) {
    withContext(Main) { block() }
}
