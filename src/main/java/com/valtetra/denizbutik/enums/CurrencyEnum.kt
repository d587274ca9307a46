package com.valtetra.denizbutik.enums

enum class CurrencyEnum(val code: String, val present: String, val symbol: String){
    TRY("TRY","TL","₺"),
    EUR("EUR","EUR","€"),
    USD("USD","USD","$");

    companion object {
        // Resolves a code, display name or symbol to its display name; unknown input is returned unchanged
        fun getCurrency(code: String) : String{
            // Exact matches, tried as code, then display name, then symbol. For example "TRY" and
            // "₺" both give "TL".
            return values().firstOrNull{ it.code == code }?.present
                ?: values().firstOrNull{ it.present == code }?.present
                ?: values().firstOrNull{ it.symbol == code }?.present
                ?: code
        }

        // Resolves a code, display name or symbol (case-insensitive) to its code; unknown input is returned unchanged
        fun getCode(currency: String) : String{
            // Case-insensitive matches in the same order. For example "tl" gives "TRY", "$" gives
            // "USD", and "gbp" comes back as "gbp".
            return values().firstOrNull{ it.code.uppercase() == currency.uppercase() }?.code
                ?: values().firstOrNull{ it.present.uppercase() == currency.uppercase() }?.code
                ?: values().firstOrNull{ it.symbol.uppercase() == currency.uppercase() }?.code
                ?: currency
        }
    }
}
