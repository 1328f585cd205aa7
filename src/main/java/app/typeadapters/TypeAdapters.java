/*
 * Builds, once when the class initializes, a fixed table of public factories that tie a Java type
 * to a BuiltinAdapter, each BuiltinAdapter created from a distinct int. Single-type factories
 * cover one class such as String, URL, UUID or Locale. Pair factories cover a primitive with its
 * boxed class, or Calendar with GregorianCalendar. Several BuiltinAdapter instances are exposed
 * bare instead of inside a factory. The two static helpers pass a final argument of 0 to the
 * factory constructors, while the InetAddress, Calendar and TreeElement factories call the
 * constructors directly with 1.
 */
package app.typeadapters;

import adapter.BuiltinAdapter;
import adapter.TreeElement;
import adapter.ValueAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    public static final SingleTypeAdapterFactory classAdapter;
    public static final SingleTypeAdapterFactory bitSetAdapter;
    public static final BuiltinAdapter jsonElementFactory;
    public static final PairTypeAdapterFactory booleanAdapters;
    public static final PairTypeAdapterFactory byteAdapters;
    public static final PairTypeAdapterFactory shortAdapters;
    public static final PairTypeAdapterFactory integerAdapters;
    public static final SingleTypeAdapterFactory atomicIntegerAdapter;
    public static final SingleTypeAdapterFactory atomicBooleanAdapter;
    public static final SingleTypeAdapterFactory atomicIntegerArrayAdapter;
    public static final BuiltinAdapter numberFactory;
    public static final PairTypeAdapterFactory characterAdapters;
    public static final BuiltinAdapter bigIntegerFactory;
    public static final BuiltinAdapter bigDecimalFactory;
    public static final BuiltinAdapter optionalFactory;
    public static final SingleTypeAdapterFactory stringAdapter;
    public static final SingleTypeAdapterFactory stringBuilderAdapter;
    public static final SingleTypeAdapterFactory stringBufferAdapter;
    public static final SingleTypeAdapterFactory urlAdapter;
    public static final SingleTypeAdapterFactory uriAdapter;
    public static final SingleTypeAdapterFactory inetAddressAdapter;
    public static final SingleTypeAdapterFactory uuidAdapter;
    public static final SingleTypeAdapterFactory currencyAdapter;
    public static final PairTypeAdapterFactory calendarAdapter;
    public static final SingleTypeAdapterFactory localeAdapter;
    public static final BuiltinAdapter jsonElementHierarchyFactory;
    public static final SingleTypeAdapterFactory jsonElementAdapter;
    public static final ObjectAdapterFactory objectAdapterFactory;

    static {
        // Some adapters are passed through wrapped() before registration, while others, such as
        // the URL and UUID ones, are registered as created.
        classAdapter = TypeAdapters.newSingleFactory(Class.class, new BuiltinAdapter(11).wrapped());
        bitSetAdapter = TypeAdapters.newSingleFactory(BitSet.class, new BuiltinAdapter(21).wrapped());
        jsonElementFactory = new BuiltinAdapter(23);
        // Boolean.TYPE is the primitive boolean class, so one factory serves both the primitive
        // and the boxed Boolean; byte, short, integer and character follow the same pattern.
        booleanAdapters = TypeAdapters.newPairFactory(Boolean.TYPE, Boolean.class, new BuiltinAdapter(22));
        byteAdapters = TypeAdapters.newPairFactory(Byte.TYPE, Byte.class, new BuiltinAdapter(24));
        shortAdapters = TypeAdapters.newPairFactory(Short.TYPE, Short.class, new BuiltinAdapter(25));
        integerAdapters = TypeAdapters.newPairFactory(Integer.TYPE, Integer.class, new BuiltinAdapter(26));
        atomicIntegerAdapter = TypeAdapters.newSingleFactory(AtomicInteger.class, new BuiltinAdapter(27).wrapped());
        atomicBooleanAdapter = TypeAdapters.newSingleFactory(AtomicBoolean.class, new BuiltinAdapter(28).wrapped());
        atomicIntegerArrayAdapter = TypeAdapters.newSingleFactory(AtomicIntegerArray.class, new BuiltinAdapter(1).wrapped());
        numberFactory = new BuiltinAdapter(2);
        characterAdapters = TypeAdapters.newPairFactory(Character.TYPE, Character.class, new BuiltinAdapter(5));
        // Created here but registered further down as the String factory's adapter; it is not
        // itself a public field.
        BuiltinAdapter stringValueAdapter = new BuiltinAdapter(6);
        bigIntegerFactory = new BuiltinAdapter(7);
        bigDecimalFactory = new BuiltinAdapter(8);
        optionalFactory = new BuiltinAdapter(9);
        stringAdapter = TypeAdapters.newSingleFactory(String.class, stringValueAdapter);
        stringBuilderAdapter = TypeAdapters.newSingleFactory(StringBuilder.class, new BuiltinAdapter(10));
        stringBufferAdapter = TypeAdapters.newSingleFactory(StringBuffer.class, new BuiltinAdapter(12));
        urlAdapter = TypeAdapters.newSingleFactory(URL.class, new BuiltinAdapter(13));
        uriAdapter = TypeAdapters.newSingleFactory(URI.class, new BuiltinAdapter(14));
        // Built through the constructor to pass 1, which newSingleFactory cannot do since it
        // always passes 0.
        inetAddressAdapter = new SingleTypeAdapterFactory(InetAddress.class, new BuiltinAdapter(15), 1);
        uuidAdapter = TypeAdapters.newSingleFactory(UUID.class, new BuiltinAdapter(16));
        currencyAdapter = TypeAdapters.newSingleFactory(Currency.class, new BuiltinAdapter(17).wrapped());
        // Covers Calendar and its subclass GregorianCalendar with one adapter, again with 1 as the
        // final argument.
        calendarAdapter = new PairTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new BuiltinAdapter(18), 1);
        localeAdapter = TypeAdapters.newSingleFactory(Locale.class, new BuiltinAdapter(19));
        // Must be assigned before the next line, because a static final field read earlier in the
        // static block would still be null when the factory captures it.
        jsonElementHierarchyFactory = new BuiltinAdapter(20);
        jsonElementAdapter = new SingleTypeAdapterFactory(TreeElement.class, TypeAdapters.jsonElementHierarchyFactory, 1);
        // ObjectAdapterFactory takes only an int, here 2, and no type or adapter.
        objectAdapterFactory = new ObjectAdapterFactory(2);
    }

    /**
     * Helper for the common case, always passing 0 as the factory's last argument.
     */
    public static SingleTypeAdapterFactory newSingleFactory(Class type, ValueAdapter adapter) {
        return new SingleTypeAdapterFactory(type, adapter, 0);
    }

    /**
     * Pair counterpart of newSingleFactory, taking two classes that share one adapter and passing
     * 0.
     */
    public static PairTypeAdapterFactory newPairFactory(Class type, Class otherType, ValueAdapter adapter) {
        return new PairTypeAdapterFactory(type, otherType, adapter, 0);
    }
}
