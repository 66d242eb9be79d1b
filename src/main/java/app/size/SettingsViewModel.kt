package app.size

import androidx.lifecycle.ViewModel
import app.di.SizeSaver

class SettingsViewModel(val sizeSaver: SizeSaver) : ViewModel()
