import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

// Does Gradle's part for a layout folder (default "example"): runs BuildScript on the root project,
// makes each sub-folder with a build.gradle a subproject, ends configuration and prints every task.
public class RunBuild {

    public static void main(String[] args) throws Exception {
        File layout = new File(args.length > 0 ? args[0] : "example").getCanonicalFile();
        Project root = ProjectBuilder.builder().withProjectDir(layout)
                .withGradleUserHomeDir(Files.createTempDirectory("gradle-user-home").toFile()).build();

        // The root build script, run as Gradle runs it.
        BuildScript script = new BuildScript();
        script.init(root, ((ProjectInternal) root).getServices());
        script.run();

        // Each sub-folder that holds a build.gradle is a subproject, configured from that file.
        File[] dirs = layout.listFiles(dir -> new File(dir, "build.gradle").isFile());
        Arrays.sort(dirs);
        for (File dir : dirs) {
            Project sub = ProjectBuilder.builder().withParent(root).withName(dir.getName()).withProjectDir(dir).build();
            sub.apply(Map.of("from", new File(dir, "build.gradle")));
        }

        // Configuration is done.
        ((GradleInternal) root.getGradle()).getBuildListenerBroadcaster().projectsEvaluated(root.getGradle());

        for (Project project : root.getAllprojects()) {
            for (Task task : project.getTasks()) {
                System.out.println(task.getPath() + " " + (task.getEnabled() ? "enabled" : "disabled"));
            }
        }
        // Gradle leaves a non-daemon thread running.
        System.exit(0);
    }
}
