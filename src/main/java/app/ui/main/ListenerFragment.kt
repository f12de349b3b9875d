/*
 * Reports this fragment's resume and stop to a host that implements the listener, but only while
 * setActive(true) is in effect; the listener is captured in onAttach and cleared in onDestroy.
 */
package app.ui.main

import android.content.Context
import app.base.CompassListener as FragmentListener
import androidx.fragment.app.Fragment

open class ListenerFragment : Fragment() {
  private var listener: FragmentListener? = null
  private var active = false
  fun          getListener(): FragmentListener? { return this.listener }
  fun          setActive(active: Boolean) { this.active = active }

  override fun onResume() {
      super.onResume()
      if (active) listener?.onFragmentResumed()
  }

  override fun onStop() {
      super.onStop()
      if (active) listener?.onFragmentStopped()
  }

  override fun onAttach(context: Context) {
      super.onAttach(context)
      if (context is FragmentListener) {
          // After super.onAttach, this.context is the same host that was passed in.
          listener = this.context as FragmentListener
      }
  }

  override fun onDestroy() {
      super.onDestroy()
      listener = null
  }

}
