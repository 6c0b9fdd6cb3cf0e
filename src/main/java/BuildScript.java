/*
 * Runs a Gradle project script that hands a RunClosure1 to gradle.projectsEvaluated, making every
 * dynamic call through Groovy call sites picked by index. Those call sites come from a lazily
 * built array cached behind a static soft reference. The constructor fills that cache before run
 * reads it. ScriptOrigin callers get a fixed class name and content hash.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "f879b199aca734d0b0ea3b87eb2f5e26";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        super();
        $getCallSiteArray();
    }

    @Override
    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        // gradle.projectsEvaluated { ... }
        try {
            // sites[1] reads the script's gradle property, then sites[0] calls projectsEvaluated
            // on it. The indices must match the names set in $createCallSiteArray_1.
            return sites[0].call(sites[1].callGroovyObjectGetProperty(this), new RunClosure1(this, this));
        } catch (Throwable t) {
            // Any throwable from dynamic dispatch is rethrown unchecked, since run declares no
            // checked exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from ScriptBytecodeAdapter; only BuildScript itself uses
        // the cached ClassInfo.
        if (getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "projectsEvaluated";
        ss[1] = "gradle";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 2 covers indices 0 and 1 filled below, so adding a call site means changing both.
        String[] ss = new String[2];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(BuildScript.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt when it was never made or its soft reference was cleared under
        // memory pressure.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Each new array passes through Instrumented.groovyCallSites before it is cached.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
