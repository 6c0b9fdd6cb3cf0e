import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.api.Task;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class RunClosure1Closure2 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private static final String __signature = "ad4f8714ccd34521ed06eea091c84555";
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

    public RunClosure1Closure2(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    // Disables the "assemble" and "dependenciesInfo" tasks of the project, if present.
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        Task assemble = (Task) ScriptBytecodeAdapter.castToType(sites[0]
                .call(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)), "assemble"), Task.class);
        if (DefaultTypeTransformation.booleanUnbox(assemble)) {
            ScriptBytecodeAdapter.setProperty(false, null, assemble, "enabled");
        }
        Task dependenciesInfo = (Task) ScriptBytecodeAdapter.castToType(sites[3]
                .call(sites[4].callGetProperty(sites[5].callGroovyObjectGetProperty(this)), "dependenciesInfo"),
                Task.class);
        if (DefaultTypeTransformation.booleanUnbox(dependenciesInfo)) {
            ScriptBytecodeAdapter.setProperty(false, null, dependenciesInfo, "enabled");
            return false;
        }
        return null;
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure1Closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "findByName";
        ss[1] = "tasks";
        ss[2] = "project";
        ss[3] = "findByName";
        ss[4] = "tasks";
        ss[5] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[6];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(RunClosure1Closure2.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
