// Stands for androidx.compose.ui.semantics.Role (boxed value class; `j_2(0)` is Role.Button).
package b1

import androidx.compose.ui.semantics.Role

/** `new j_2(value)`: the Role whose value is [value] (Role's Int constructor is private; the list is in value order). */
fun j_2(value: Int): Role = ROLES[value]

private val ROLES = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel,
)
