# Builds, runs console lines through the stand-in server and compares its log with expected.log.
cd "$(dirname "$0")/../.." && mvn -B -q package &&
printf 'join Alice flightclearance\njoin Bob\nfly Alice\nfly Bob\nkick Alice Spam\n' | java -cp target/classes org.bukkit.Server 2>&1 |
    grep -E '^(INFO|WARNING): ' | diff src/test/expected.log - && echo '1 passed, 0 failed'
