/*
 * Emits an EditText's text to an RxJava observer on every change, and w returns the current text.
 */
package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import io.reactivex.Observer

class TextViewChangeObservable(
    view: EditText
) : gr.a_2<CharSequence>() {

  val view: TextView = view

  override fun w(): CharSequence {
    return view.text
  }

  override fun x(observer: Observer<in CharSequence>) {
    val listener = TextChangeListener(view, observer)
    // The listener reaches the observer through onSubscribe before it is added to the view, so the
    // observer has it before any text change arrives.
    observer.onSubscribe(listener)
    view.addTextChangedListener(listener)
  }

  class TextChangeListener(
      val view: android.widget.TextView,
      val observer: Observer<in CharSequence>
  ) : mq.a_2(), TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // Text is passed on only while the inherited flag a reads false.
      if (!a.get()) {
        observer.onNext(s)
      }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
  }
}
