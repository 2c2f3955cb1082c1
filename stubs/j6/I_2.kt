// Stands for com.google.common.collect.ImmutableList.
package j6

typealias I_2<E> = com.google.common.collect.ImmutableList<E>
