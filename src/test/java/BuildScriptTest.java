/*
 * Checks that running BuildScript on a root project, then firing projects-evaluated, disables only
 * the assemble and dependenciesInfo tasks of subprojects. Subprojects are added after the script
 * runs, and every task is asserted enabled before the event, so the disabling has to happen at
 * that event. The four subprojects cover each mix of having or lacking those two tasks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;

class BuildScriptTest {

    // Runs the root script as Gradle does, adds subprojects, then sends projects-evaluated.
    @Test
    void disablesAssembleAndDependenciesInfoOfEverySubprojectOnly() {
        Project root = ProjectBuilder.builder().withName("root").build();
        // The base plugin supplies assemble, so the root has one that must stay enabled.
        root.getPluginManager().apply("base");
        BuildScript script = new BuildScript();
        script.init(root, ((ProjectInternal) root).getServices());
        script.run();

        Project both = ProjectBuilder.builder().withName("both").withParent(root).build();
        both.getPluginManager().apply("base");
        both.getTasks().register("dependenciesInfo");
        Project assembleOnly = ProjectBuilder.builder().withName("assembleOnly").withParent(root).build();
        assembleOnly.getPluginManager().apply("base");
        // No base plugin here, so this project has dependenciesInfo but no assemble.
        Project infoOnly = ProjectBuilder.builder().withName("infoOnly").withParent(root).build();
        infoOnly.getTasks().register("dependenciesInfo");
        infoOnly.getTasks().register("other");
        Project neither = ProjectBuilder.builder().withName("neither").withParent(root).build();
        neither.getTasks().register("other");

        Map<String, Boolean> before = enabledByPath(root);
        before.values().forEach(enabled -> assertEquals(true, enabled));

        ((GradleInternal) root.getGradle()).getBuildListenerBroadcaster().projectsEvaluated(root.getGradle());

        Map<String, Boolean> expected = new TreeMap<>(before);
        for (String path : List.of(":both:assemble", ":both:dependenciesInfo", ":assembleOnly:assemble",
                ":infoOnly:dependenciesInfo")) {
            // put returns the prior value, so true confirms each path existed and was enabled
            // before flipping it to false.
            assertEquals(true, expected.put(path, false), path);
        }
        assertEquals(true, expected.get(":assemble"));
        assertEquals(expected, enabledByPath(root));
    }

    /**
     * Maps every task path in all projects to its enabled flag.
     */
    private static Map<String, Boolean> enabledByPath(Project root) {
        Map<String, Boolean> enabled = new TreeMap<>();
        for (Project project : root.getAllprojects()) {
            for (Task task : project.getTasks()) {
                enabled.put(task.getPath(), task.getEnabled());
            }
        }
        return enabled;
    }
}
