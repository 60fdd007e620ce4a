package app.keys

import app.di.koin.getTypeName
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>) : ValueSource {
   /**
    * Computed once at construction; equals and hashCode use it rather than type.
    */
   override val value: String = type.getTypeName()

   // Equal when both are type keys with the same type name
   override fun equals(other: Any?): Boolean {
       if (this === other) return true
       // Exact class match, so a StringKey with the same value is never equal.
       if (other == null || TypeKey::class.java != other.javaClass) return false
       other as TypeKey
       return value == other.value
   }

   override fun hashCode() = value.hashCode()

   override fun toString() = "q:'$value'"
}
