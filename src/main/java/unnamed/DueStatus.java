package unnamed;

/**
 * When an agenda entry falls relative to today: overdue (ATRASADO), today (HOY), tomorrow
 * (MANANA), or later (PROXIMO). The screens name only the first three; PROXIMO is the value the
 * day classifier needs for a day after tomorrow (no caller names it).
 */
public enum DueStatus {
    ATRASADO,
    HOY,
    MANANA,
    PROXIMO
}
