/*
 * Gathers stateless static helpers used across the program: throwable suppression with a
 * reflective path on old platforms, a single-thread executor stopped by a shutdown hook, a check
 * of a component dependency graph for cycles, collection equality, hashing and capacity
 * arithmetic, set filtering, and small coroutine-context and list helpers. The class has no
 * fields; methods read only their arguments and a few static fields of other classes such as
 * ApiLevel.value, SuppressedCompat.addSuppressedMethod, Dispatcher.shared and EmptyArrays.objects.
 * GrowableArray extends it to reach expandedCapacity.
 */
package app.util;

import callbacks.Callback;
import compat.SuppressedCompat;
import components.Component;
import components.ComponentNode;
import components.Dependency;
import components.DependencyCycleException;
import components.DependencyKey;
import components.Qualified;
import dispatch.Dispatcher;
import filters.ElementFilter;
import hooks.ExecutorShutdownTask;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import platform.ApiLevel;
import predicates.AndCondition;
import predicates.Condition;
import primitives.IntArrayList;
import support.Failures;
import tasks.Task;
import text.Formats;
import threading.CountingThreadFactory;

public abstract class CoreUtils {

    public static void addSuppressed(Throwable e, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(e, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Skipped when both are the same object, since Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (e != exception) {
                Integer apiLevel = ApiLevel.value;
                // Older platforms reach addSuppressed through reflection.
                if (apiLevel != null && apiLevel.intValue() < 19) {
                    Method method = SuppressedCompat.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(e, exception);
                    }
                } else {
                    e.addSuppressed(exception);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective invoke leave unwrapped and undeclared through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        // Counter handed to the thread factory, starting at 1, for the threads it creates.
        AtomicLong threadCount = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(name, threadCount);
        // One core and one maximum thread with an unbounded queue, so tasks run one at a time in
        // submission order; DiscardPolicy drops rejected tasks silently instead of throwing.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, new ThreadPoolExecutor.DiscardPolicy());
        // Wrapping hides the ThreadPoolExecutor, so callers cannot cast it back and change the
        // pool size.
        final ExecutorService executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        final TimeUnit timeUnit = TimeUnit.SECONDS;
        // Registers a JVM shutdown hook, on a thread named with a fixed prefix plus the given
        // name, that runs ExecutorShutdownTask on this executor with seconds as the time unit.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(name, executorService, timeUnit), "Crashlytics Shutdown Hook for ".concat(name)));
        return executorService;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        // Example: 2147483648L casts to -2147483648, which differs from the input, so it throws;
        // 5L round-trips and is returned.
        if (result == value) {
            return result;
        }
        throw new IllegalArgumentException(Formats.lenientFormat("Out of range: %s", Long.valueOf(value)));
    }

    // Throws when the dependency graph of the given components contains a cycle.
    public static void detectCycles(ArrayList components) {
        // Works in three phases: index a node per component by each type it provides, link nodes
        // by direct dependencies, then repeatedly peel nodes that nothing depends on; whatever
        // cannot be peeled lies in or depends on a cycle.
        int size = components.size();
        HashMap map = new HashMap(size);
        Iterator it = components.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            Component component = (Component) it.next();
            ComponentNode node = new ComponentNode(component);
            Iterator providedIt = component.providedTypes.iterator();
            while (providedIt.hasNext()) {
                Qualified qualified = (Qualified) providedIt.next();
                // A component with a nonzero type contributes to a set key, which may have many
                // providers; type 0 makes a single-provider key.
                boolean isSet = component.type != 0;
                DependencyKey key = new DependencyKey(qualified, isSet);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                // Example: two components with type 0 both providing the same Qualified; the
                // second finds the set non-empty and throws "Multiple components provide ...".
                if (!set.isEmpty() && !isSet) {
                    throw new IllegalArgumentException("Multiple components provide ".concat(String.valueOf(qualified)).concat("."));
                }
                set.add(node);
            }
        }
        Iterator valuesIt = map.values().iterator();
        while (valuesIt.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) valuesIt.next()) {
                Iterator dependencyIt = node.component.dependencies.iterator();
                while (dependencyIt.hasNext()) {
                    Dependency dependency = (Dependency) dependencyIt.next();
                    // Only dependencies with injection 0 become edges; a dependency whose key has
                    // no provider is skipped rather than failing.
                    if (dependency.injection == 0) {
                        Qualified target = dependency.target;
                        // The lookup key marks set-ness with dependency.type == 2, so it must
                        // match how providers were keyed above.
                        Set providers = (Set) map.get(new DependencyKey(target, dependency.type == 2));
                        if (providers == null) {
                            continue;
                        }
                        Iterator providerIt = providers.iterator();
                        while (providerIt.hasNext()) {
                            ComponentNode provider = (ComponentNode) providerIt.next();
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Starting points are nodes nothing depends on; removing one may free its dependencies to
        // become roots in turn.
        HashSet roots = new HashSet();
        Iterator allIt = allNodes.iterator();
        while (allIt.hasNext()) {
            ComponentNode node = (ComponentNode) allIt.next();
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        int visited = 0;
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            visited++;
            Iterator dependencyIt = node.dependencies.iterator();
            while (dependencyIt.hasNext()) {
                ComponentNode dependencyNode = (ComponentNode) dependencyIt.next();
                // Removing the edge from the dependency's side is what lets it reach zero
                // dependents and join the roots.
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Each peeled node counts once; when the count equals the number of components, no cycle
        // was found.
        if (visited == components.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList();
        Iterator remainingIt = allNodes.iterator();
        while (remainingIt.hasNext()) {
            ComponentNode node = (ComponentNode) remainingIt.next();
            // Nodes left with both dependents and dependencies are the ones reported. Example: A
            // depends on B and B on A; neither starts as a root, so the count stays 0 and both are
            // reported.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        throw new DependencyCycleException(cycleComponents);
    }

    public static boolean mapEquals(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Delegates to entry-set equality, so maps of different implementations with the same
            // key-value pairs compare equal.
            return map.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // Equal size plus containment in one direction is enough for sets, since neither
                // holds duplicates.
                if (set.size() == other.size() && set.containsAll(other)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            // Grows by about half plus one. Example: old 10, min 12 gives 10 + 5 + 1 = 16, which
            // suffices.
            int grown = oldCapacity + (oldCapacity >> 1) + 1;
            // When that falls short, minCapacity is rounded up to a power of two. Example: old 4,
            // min 20 gives 7, too small, so highestOneBit(19) = 16 shifted left is 32.
            int capacity = grown < minCapacity ? Integer.highestOneBit(minCapacity - 1) << 1 : grown;
            // A sum that overflowed to negative is clamped to Integer.MAX_VALUE.
            return capacity < 0 ? Integer.MAX_VALUE : capacity;
        }
        // A negative minCapacity means the requested count already overflowed int.
        throw new AssertionError("cannot store more than MAX_VALUE elements");
    }

    public static FilteredSet filter(Set set, ElementFilter filter) {
        if (!(set instanceof SortedSet)) {
            // An already filtered set is not nested: its predicate and the new filter are joined
            // by AndCondition over the original underlying set, so each element test runs one
            // level deep.
            if (set instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) set;
                Condition predicate = filteredSet.predicate;
                Objects.requireNonNull(predicate);
                return new FilteredSet((Set) filteredSet.unfiltered, new AndCondition(Arrays.asList(new Condition[]{predicate, filter})));
            }
            // getClass() throws NullPointerException for a null set before any wrapper is built.
            set.getClass();
            return new FilteredSet(set, filter);
        }
        SortedSet sortedSet = (SortedSet) set;
        // Same flattening for sorted sets, keeping the result sorted via FilteredSortedSet.
        if (sortedSet instanceof FilteredSet) {
            FilteredSet filteredSet = (FilteredSet) sortedSet;
            Condition predicate = filteredSet.predicate;
            Objects.requireNonNull(predicate);
            return new FilteredSortedSet((SortedSet) filteredSet.unfiltered, new AndCondition(Arrays.asList(new Condition[]{predicate, filter})));
        }
        return new FilteredSortedSet(Objects.requireNonNull(sortedSet), filter);
    }

    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Treats a single element as a whole context: it is found only under its own key,
        // otherwise null.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // An empty list returns normally; otherwise the first element goes to Failures.fail,
            // and throw null raises NullPointerException should fail ever return.
            Failures.fail(iterator.next());
            throw null;
        }
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            // The double complement leaves the value unchanged; the sum simply wraps on int
            // overflow. Null elements add 0. Example: {1, 2, null} of Integers gives 3, matching
            // the Set.hashCode contract of summing element hashes.
            hash = ~(~(hash + (element != null ? element.hashCode() : 0)));
        }
        return hash;
    }

    public static CombinedSetView newSetView(FrozenSet first, FrozenSet second) {
        // The message names which argument was null.
        Objects.requireNonNull(first, "set1");
        Objects.requireNonNull(second, "set2");
        return new CombinedSetView(first, second);
    }

    public static List singletonListOf(Object element) {
        // The returned list is immutable and has exactly one element, which may be null.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static List listOf(Object... elements) {
        List list;
        if (elements.length > 0) {
            // Arrays.asList gives a fixed-size view backed by the varargs array, so writes through
            // the list change that array and add or remove throw.
            list = Arrays.asList(elements);
            Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        } else {
            // Zero arguments share the single EmptyList instance instead of allocating.
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            // Sizes 0, 1 and 2 get one extra slot, for example 2 gives 3.
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                // Sized so the expected count fits under the 0.75 load factor without a rehash.
                // Example: 12 gives 12 / 0.75 + 1 = 17.
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            // From 2^30 upward the division could exceed int range, so the maximum is returned.
            return Integer.MAX_VALUE;
        }
        // A negative size is returned unchanged.
        return expectedSize;
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element as it is.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static void removeRemaining(List list, Condition condition, int from, int to) {
        // First pass walks from the end down to to + 1 and removes only matching items; going
        // backwards keeps unvisited indices valid, and it must run before the second pass so those
        // positions have not yet shifted.
        for (int index = list.size() - 1; index > to; index--) {
            if (condition.apply(list.get(index))) {
                list.remove(index);
            }
        }
        // Second pass removes every index from to - 1 down to from unconditionally; index to
        // itself is kept by both passes. Example: [a, b, c, d, e] with from 1 and to 3, where e
        // matches, becomes [a, d].
        for (int index = to - 1; index >= from; index--) {
            list.remove(index);
        }
    }

    // Spreads the bits of a hash code.
    public static int smear(int hashCode) {
        // Multiplying by an odd constant, rotating by 15 and multiplying again carries high-bit
        // differences into the low bits that table indexing uses.
        return Integer.rotateLeft(hashCode * (-862048943), 15) * 461845907;
    }

    public static int[] toIntArray(FrozenCollection collection) {
        boolean isIntList = (Object) collection instanceof IntArrayList;
        // Fast path copies just the live range from start to end of the backing int array,
        // avoiding boxing.
        if (isIntList) {
            IntArrayList intList = (IntArrayList) (Object) collection;
            return Arrays.copyOfRange(intList.array, intList.start, intList.end);
        }
        Object[] array = collection.toArray(EmptyArrays.objects);
        int length = array.length;
        int[] result = new int[length];
        for (int index = 0; index < length; index++) {
            Object obj = array[index];
            // Throws NullPointerException on a null element; a non-Number element fails the cast,
            // and intValue truncates wider numbers.
            obj.getClass();
            result[index] = ((Number) obj).intValue();
        }
        return result;
    }

    public static final Map toSingletonMap(LinkedHashMap map) {
        // The map must be non-empty, or next() throws NoSuchElementException; only the first entry
        // in insertion order is kept, in an immutable one-entry map.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map result = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(result, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return result;
    }

    public static void dispatch(Task task, Callback callback) {
        // The dispatcher receives the callback first and the task second.
        Dispatcher.shared.submit(callback, task);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets the compiler accept a checked throwable with
        // no throws clause; the RuntimeException return type lets callers write throw rethrow(x)
        // so control flow ends visibly.
        throw (T) thrown;
    }
}
