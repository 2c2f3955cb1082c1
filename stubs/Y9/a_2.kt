// Stands for org.slf4j.spi.MDCAdapter.
package Y9

typealias a_2 = org.slf4j.spi.MDCAdapter
