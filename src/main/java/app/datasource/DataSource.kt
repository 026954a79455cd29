/*
 * Three constants, NETWORK, DISK and MEMORY, naming where data comes from.
 */
package app.datasource

enum class DataSource {
    NETWORK, DISK, MEMORY
}
