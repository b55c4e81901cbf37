package app.verification

/**
 * ISO 3166 codes of the countries the verification flow treats apart: documents of the United
 * States and Canada need a state or province, and Spain's documents have their own hint.
 */
enum class CountryCode {
    CA,
    ES,
    US
}
