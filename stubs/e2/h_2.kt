// Stands for androidx.media3.datasource.DataSource.Factory.
package e2

typealias h_2 = androidx.media3.datasource.DataSource.Factory
