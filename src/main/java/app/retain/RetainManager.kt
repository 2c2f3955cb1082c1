package app.retain

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap

internal class RetainManager : RetainStore {

  val values = MutableScatterMap<Any, Any?>()

  // A key holds either a single value or a MutableObjectList of values; every entry is visited before clearing.
  fun clean() {
    values.forEachValue { value ->
      if (value is MutableObjectList<*>) {
        value.forEach { }
      }
    }
    values.clear()
  }

  var pending = false

  var released = false

  var enabled = true
    /**
     * Readable anywhere, but only this class can change it.
     */
    private set
}
